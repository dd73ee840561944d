/* Stand-in: a slide's target state under a renamed name (only app.animation.SlideAnimationCoroutine names it, as the seekable transition's target). */
package app.slide

interface SlideValue
