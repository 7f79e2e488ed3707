package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import game.callbacks.ActionCallback

// A button that plays its click sound (with the throttled haptic tick) before running onClick. Its
// content gets the box scope and the composer adapter, as the app's button contents expect.
@Composable
fun SoundButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    soundPath: String,
    padding: Float = 0f,
    elevation: Float = 0f,
    content: @Composable BoxScope.() -> Unit,
) {
    Button(
        onClick = { ActionCallback(soundPath, 10, onClick).invoke() },
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.buttonElevation(elevation.dp),
        contentPadding = PaddingValues(padding.dp),
    ) {
        f0.Calls.invoke3(content, androidx.compose.foundation.layout.a_2.a, f0.p_2.of(currentComposer), 0)
    }
}
