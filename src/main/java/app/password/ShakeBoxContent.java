/*
 * Builds the content of a constraints-aware box: a basic text field whose visible part is a row of
 * six password dots sized from the available width. The width sets the dot spacing, and the error
 * flag feeds both the dot decoration and a composed modifier that drives the vibration effect.
 * Text and its change callback pass straight through to the field, and the focus requester is
 * added to the field's modifier chain.
 */
package app.password;

import functions.Callback;
import functions.FilterFunction;

import runtime.Composer;

import lang.Lazy;
import lang.Unit;

import textfield.BasicField;
import textfield.KeyboardOptions;

import input.FieldDefaults;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import focus.FocusRequester;

import android.os.Vibrator;

import unit.Density;
import unit.Units;

import layout.BoxWithConstraintsScope;

import ui.ComposedModifiers;
import ui.Modifier;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeBoxContent implements FilterFunction {
    public final FocusRequester focusRequester;
    public final boolean hasError;
    public final Callback onTextChange;
    public final String text;
    public final Lazy vibratorLazy;

    public ShakeBoxContent(boolean hasError, FocusRequester focusRequester, String text, Callback onTextChange, Lazy vibratorLazy) {
        this.hasError = hasError;
        this.focusRequester = focusRequester;
        this.text = text;
        this.onTextChange = onTextChange;
        this.vibratorLazy = vibratorLazy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If the caller has not reported whether the scope changed, the scope is checked here and
        // the result merged into the flags before the skip test; only then can the body be
        // skipped.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = boxWithConstraintsScope.density;
            long constraints = boxWithConstraintsScope.constraints;
            // Six dots of four units plus five gaps of one unit span 29 units of the width.
            float f = (Units.hasBoundedWidth(constraints) ? density.toDp(Units.maxWidth(constraints)) : Float.POSITIVE_INFINITY) / 29;
            KeyboardOptions keyboardOptions = new KeyboardOptions(8, 0, 123);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // Resolving the lazy here, rather than in the constructor, puts off obtaining the
            // vibrator until the content is composed.
            Vibrator vibrator = (Vibrator) this.vibratorLazy.getValue();
            Intrinsics.checkNotNullParameter(fillElement, "$this$shake");
            boolean hasError = this.hasError;
            // The kind 1 PasswordDotsRow gets the fixed value 12 as its spacing, which
            // runVibration receives; this is separate from the width-derived spacing the dots use.
            Modifier modifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.e_2.a(ComposedModifiers.composed(fillElement, new PasswordDotsRow(hasError, vibrator, 12)), true, null), this.focusRequester);
            String str = this.text;
            // The decoration is the kind 0 PasswordDotsRow. The inner field it receives is only
            // null-checked, never composed, so only the dots are emitted for the text.
            ComposableLambda decoration = ComposableLambdas.composableLambda(-1484519701, new PasswordDotsRow(f, hasError, str), composer);
            BasicField.BasicTextField(str, this.onTextChange, modifier, false, null, keyboardOptions, null, true, 0, 0, FieldDefaults.none, null, null, null, decoration, composer, 102236160, 196656, 30392);
        }
        return Unit.INSTANCE;
    }
}
