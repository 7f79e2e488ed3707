package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import game.callbacks.ActionCallback

// A button that plays its click sound (with the throttled haptic tick) before running onClick.
@Composable
fun SoundButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    soundPath: String,
    horizontalPadding: Float = 16f,
    verticalPadding: Float = 8f,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = { ActionCallback(soundPath, 10, onClick).invoke() },
        modifier = modifier,
        enabled = enabled,
        contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp),
        content = content,
    )
}
