// Stand-in: AppLovin ad SDK: a message of its in-SDK communicator; only its type is named by the recovered code.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
