/* Stand-in: Compose runtime's @Composable (one Compose stand-in, see Composer): no compiler plugin reads it. */
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
