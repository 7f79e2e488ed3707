// Stand-in: AppLovin ad SDK: its communicator's message service. Nothing subscribes in the stand-in, so delivering a message reaches no one.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
