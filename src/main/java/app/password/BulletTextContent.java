/*
 * Renders one bullet character as the body of an animated-visibility block, in the theme's
 * titleMedium style with the stored color. The composer arrives as the second argument. The third,
 * the change flags, is unboxed but never consulted, so this body has no skip path.
 */
package app.password;

import functions.FilterFunction;

import runtime.Composer;

import lang.Unit;

import animation.VisibilityScope;

import kotlin.jvm.internal.Intrinsics;

import style.TextStyle;

import material.LocalTypography;
import material.TextComponent;
import material.Typography;

public final class BulletTextContent implements FilterFunction {
    public final long color;

    public BulletTextContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VisibilityScope visibilityScope = (VisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // Typography is read from the composition local on each call, so a theme change reaches
        // the bullet; only the color argument of the copy comes from this object.
        TextStyle textStyle = TextStyle.copy(((Typography) composer.consume(LocalTypography.typographyLocal)).titleMedium, 0L, this.color, null, null, 0L, 0L, null, 16777213);
        TextComponent.Text("\u2022", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65534);
        return Unit.INSTANCE;
    }
}
