/*
 * Reads a float dimension resource through the current context's resources; being read-only, it
 * only reads composition locals and writes nothing.
 */
package zendesk.ui.android.compose.utils

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

@Composable
@ReadOnlyComposable
fun floatResources(@DimenRes id: Int) = ResourcesCompat.getFloat(LocalContext.current.resources, id)
