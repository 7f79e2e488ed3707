// Stand-in: the Facebook SDK's MovedClassObjectInputStream (the stream persisted app events are read back through)
// under the name GameUtils uses.
package app.resources

import java.io.InputStream
import java.io.ObjectInputStream

class CloseRowConfig(input: InputStream) : ObjectInputStream(input)
