/*
 * Checks two CallbackAdapter behaviours. A ready file and its source info must be stored in the
 * ResourceSlot before the slot's onReady callback runs. startIfEnabled must leave IndexingManager
 * unstarted when AppSettings is built with false.
 */
package app.tasks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import effects.ResourceInfo;
import effects.ResourceSlot;
import indexing.IndexingManager;
import java.io.File;
import org.junit.Test;
import settings.AppSettings;

public class CallbackAdapterTest {
    @Test
    public void aReadyFileIsInItsSlotBeforeTheSlotsCallbackRuns() {
        ResourceSlot slot = new ResourceSlot();
        ResourceInfo info = new ResourceInfo("MTML", 1, "file:///model");
        File file = new File("model.bin");
        File[] seen = new File[1];
        // onReady reads slot.file at the moment it is called, so seen[0] shows the file was
        // assigned before the callback ran.
        slot.onReady = () -> seen[0] = slot.file;

        new CallbackAdapter(slot, info).onFileReady(file);

        assertSame(info, slot.source);
        assertSame(file, seen[0]);
    }

    @Test
    public void indexingDoesNotStartWhileTrackingIsOff() {
        // started is static, so it is reset here to stop a true value left by an earlier test from
        // passing through.
        IndexingManager.started = false;
        new CallbackAdapter(new AppSettings(false), "123").startIfEnabled();
        assertFalse(IndexingManager.started);
    }
}
