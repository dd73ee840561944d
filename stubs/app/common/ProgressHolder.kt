/* Stand-in: a slide's progress holder under a renamed name (only app.animation.SlideAnimationCoroutine names it): its Compose Animatable. */
package app.common

import androidx.compose.animation.core.Animatable

class ProgressHolder(val animatable: Animatable<Float, *>)
