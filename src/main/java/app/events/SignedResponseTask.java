/*
 * Handles a fetch result that carries a response code, signed data and a signature, for the
 * GenericTask stored as the owner's target. Codes -1, 257 and 4 restart that task's mode-0 work on
 * a new thread after a delay while the session event's retryCount is below 3; any other result, or
 * a retryable one once retries run out, is packed into JSON and delivered to the AppHost.
 */
package app.events;

import org.json.JSONObject;

import app.sdk.events.Dispatcher;

public final class SignedResponseTask implements Runnable {

    public final Dispatcher owner;

    public SignedResponseTask(Dispatcher owner, int responseCode, String signedData, String signature) {
        this.owner = owner;
        this.responseCode = responseCode;
        this.signedData = signedData;
        this.signature = signature;
    }

    public final int responseCode;
    public final String signedData;
    public final String signature;

    @Override
    public void run() {
        GenericTask task = (GenericTask) owner.target;

        Dispatcher evtTask;
        try {
            // If the first slot is not a Dispatcher, the run ends without retrying or delivering.
            evtTask = (Dispatcher) task.first;
        } catch (Throwable t) {
            int flags = SessionStartEvent.flags;
            return;
        }

        try {
            // Retry failed requests after a delay that grows with each attempt
            if (responseCode == -1 || responseCode == 257 || responseCode == 4) {
                int retryCount = ((SessionStartEvent) evtTask.target).retryCount;
                // Trace: the first fetch makes the count 1, so a failure sleeps 3000 ms and
                // retries; the count becomes 2, giving 6000 ms and another retry; at 3 no retry
                // happens and the failure is delivered, so there are at most three fetches.
                if (retryCount < 3) {

                    // The delay blocks the thread running this task, not the retry thread.
                    Thread.sleep(retryCount * 3000);

                    Dispatcher retryOwner = (Dispatcher) task.first;
                    AppHost host = (AppHost) task.second;
                    String value = (String) task.third;
                    int flags = SessionStartEvent.flags;
                    // The retry reuses the same dispatcher, so it sees the same event, whose
                    // retryCount keeps rising across attempts.
                    GenericTask retryTask =
                        new GenericTask(retryOwner, host, value);
                    new Thread(retryTask).start();
                    return;
                }
            }

            JSONObject data = new JSONObject();
            // The code is stored as a string, so 0 becomes "0".
            data.put("responseCode", String.valueOf(responseCode));
            data.put("signedData", signedData);
            data.put("signature", signature);

            ResponseData response =
                new ResponseData(data.toString());
            ((AppHost) task.second).deliver(response);
        } catch (Throwable t) {
            int flags = SessionStartEvent.flags;
        }
    }
}
