/*
 * Composes the app's root. It remembers whether the terms were accepted, reading that from
 * preferences only once. It then shows either the main content or the consent screen, whose accept
 * callback holds that same state.
 */
package callbacks;

import app.ui.AppUtil;

import com.lannera.luckyclash.MainActivity;

import game.callbacks.ActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.MutableState;
import runtime.Slots;

/**
 * The root content of MainActivity: the terms consent screen until "terms_accepted" is stored in
 * "luckyclash_prefs", then the main content. Accepting flips the remembered state, so the main
 * content follows without a restart.
 */
public final class ContentBlock implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public ContentBlock(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Under the composer's change bits, a value of 2 in the low two bits means no argument
        // changed, so a composer that may skip keeps its earlier output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1190420412);
        // Preferences are read only when nothing is remembered yet; later recompositions reuse the
        // state, so only the accept callback changes which branch shows.
        Object acceptedSlot = composer.rememberedValue();
        if (acceptedSlot == Slots.empty) {
            acceptedSlot = f0.d_2.G(Boolean.valueOf(activity.readPreferences().getBoolean("terms_accepted", false)));
            composer.updateRememberedValue(acceptedSlot);
        }
        MutableState accepted = (MutableState) acceptedSlot;
        composer.endGroup(false);
        if (((Boolean) accepted.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1190415002);
            activity.Content(0, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1190412317);
            // The callback is remembered as well, so the consent screen gets one instance across
            // recompositions, bound to the accepted state it flips.
            Object acceptSlot = composer.rememberedValue();
            if (acceptSlot == Slots.empty) {
                acceptSlot = new ActionCallback(activity, 1, accepted);
                composer.updateRememberedValue(acceptSlot);
            }
            AppUtil.PrivacyConsentScreen(0, composer, r0.i_2.a, (ActionCallback) acceptSlot);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
