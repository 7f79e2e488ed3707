// Stand-in: androidx.savedstate's SavedStateRegistryOwner under the name the recovered code uses (app.state.SavedStateOwner
// is the same type).
package savedstate;

import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends SavedStateRegistryOwner {
}
