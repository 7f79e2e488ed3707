/*
 * Click handler for an f0.z0_2 state holder whose behaviour is picked by kind: toggle with a pop
 * sound, hide silently, hide with a button sound, or clear to null with a button sound. The
 * sounded paths also fire BattleScreen.vibrateAction under a rate limit kept in the static
 * BattleScreen.lastVibrationTime, which every instance shares.
 */
package app.ui2;

import android.os.SystemClock;

import app.config.AudioManager2;
import app.effects.BattleScreen;
import app.resources.AudioPlayer;
import app.resources.SoundRequest;
import game.callbacks.ActionCallback;

import kotlin.Unit;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch in invoke: 0, 1 and 2 are named cases, and any other value clears.
    */
   public final int kind;
   public final f0.z0_2 state;

   public ClickAction(f0.z0_2 state, int kind) {
      super();
      this.kind = kind;
      this.state = state;
   }

   private final Object toggleWithSound() {
      boolean flag;
      try {
         // The direct player is tried first; a NullPointerException, for instance from a null
         // AudioPlayer.instance, falls back to AudioManager2.playSound with the same path.
         SoundRequest request = new SoundRequest("sfx/etfx_pop_balloon.wav", 2);
         AudioPlayer player = AudioPlayer.instance;
         player.play(request);
      } catch (NullPointerException e) {
         AudioManager2.playSound("sfx/etfx_pop_balloon.wav");
      }

      // The shared callback runs at most once every 80 ms.
      long now = SystemClock.uptimeMillis();
      // Example: last stamp 1000 and now 1050 give 50, under 80, so nothing fires; at 1080 the gap
      // is exactly 80 and it fires.
      long elapsed = now - BattleScreen.lastVibrationTime;
      long interval = 80L;
      if(elapsed >= interval) {
         flag = false;
      } else {
         flag = true;
      }

      if(!flag) {
         // The stamp moves only when the callback is allowed, so taps inside the window do not
         // push it forward; a null vibrateAction still updates the stamp.
         BattleScreen.lastVibrationTime = now;
         ActionCallback callback = BattleScreen.vibrateAction;
         if(callback != null) {
            callback.invoke();
         }
      }

      f0.z0_2 state = this.state;
      // The stored value must be a non-null Boolean: null throws NullPointerException at
      // booleanValue, and another type throws ClassCastException.
      Boolean current = (Boolean)this.state.getValue();
      Boolean toggled;
      if(!current.booleanValue()) {
         flag = true;
      } else {
         flag = false;
      }

      toggled = Boolean.valueOf(flag);
      state.setValue(toggled);
      return Unit.INSTANCE;
   }

   /**
    * Kind 1: hides without sound or vibration.
    */
   private final Object dismiss() {
      this.state.setValue(Boolean.valueOf(false));
      return Unit.INSTANCE;
   }

   private final Object dismissWithSound() {
      boolean flag;
      try {
         SoundRequest request = new SoundRequest("sfx/button.wav", 2);
         AudioPlayer player = AudioPlayer.instance;
         player.play(request);
      } catch (NullPointerException e) {
         AudioManager2.playSound("sfx/button.wav");
      }

      long now = SystemClock.uptimeMillis();
      long elapsed = now - BattleScreen.lastVibrationTime;
      long interval = 80L;
      if(elapsed >= interval) {
         flag = false;
      } else {
         flag = true;
      }

      if(!flag) {
         BattleScreen.lastVibrationTime = now;
         ActionCallback callback = BattleScreen.vibrateAction;
         if(callback != null) {
            callback.invoke();
         }
      }

      f0.z0_2 state = this.state;
      Boolean hidden = Boolean.FALSE;
      state.setValue(hidden);
      return Unit.INSTANCE;
   }

   private final Object clearWithSound() {
      boolean flag;
      try {
         SoundRequest request = new SoundRequest("sfx/button.wav", 2);
         AudioPlayer player = AudioPlayer.instance;
         player.play(request);
      } catch (NullPointerException e) {
         AudioManager2.playSound("sfx/button.wav");
      }

      long now = SystemClock.uptimeMillis();
      long elapsed = now - BattleScreen.lastVibrationTime;
      long interval = 80L;
      if(elapsed >= interval) {
         flag = false;
      } else {
         flag = true;
      }

      if(!flag) {
         BattleScreen.lastVibrationTime = now;
         ActionCallback callback = BattleScreen.vibrateAction;
         if(callback != null) {
            callback.invoke();
         }
      }

      f0.z0_2 state = this.state;
      // Stores null rather than false, unlike the two hide paths.
      state.setValue(null);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      // default is listed first but only catches kinds other than 0, 1 and 2.
      switch(this.kind) {
      default:
         return this.clearWithSound();
      case 0:
         return this.toggleWithSound();
      case 1:
         return this.dismiss();
      case 2:
         return this.dismissWithSound();
      }
   }
}
