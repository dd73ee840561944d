/*
 * Serves two roles chosen by kind, which each constructor fixes. Kind 0 is built from a spacing, a
 * vibrate flag and the current text, and acts as a text-field decoration: it lays out a full-width
 * row of six password dots and activates one dot per typed character. Kind 1 is built from the
 * vibrate flag, a Vibrator and a spacing value, and acts as a composed-modifier factory: it
 * remembers an animatable, runs the vibration coroutine keyed on the flag, and hands the
 * animatable to the returned modifier. The payload field is cast according to kind.
 */
package app.password;

import functions.Callback;
import functions.Function2;
import functions.FilterFunction;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.SlotTable;

import lang.Unit;

import kotlin.jvm.internal.Intrinsics;

import node.ApplierFactory;
import node.ComposeUi;
import node.NodeSetter;
import node.NodeSetterFunction;

import actions.ActionLambda;

import app.theme.Animatable;
import app.theme.AnimatableFactory;

import app.haptic.VibrationCoroutineKt;

import android.os.Vibrator;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.VerticalAlignment;

import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowMeasure;

import util.Util;

import androidx.compose.foundation.layout.FillElement;

public final class PasswordDotsRow implements FilterFunction {
    /**
     * 0 for the dot-row decoration, 1 for the modifier factory; invoke switches on it, and any
     * value other than 0 takes the modifier path.
     */
    public final int kind;
    public final boolean vibrate;
    public final float spacing;
    /**
     * Its type depends on kind: a String for kind 0 and a Vibrator for kind 1. The casts in invoke
     * depend on which constructor was used.
     */
    public final Object payload;

    public PasswordDotsRow(float spacing, boolean vibrate, String text) {
        this.kind = 0;
        this.spacing = spacing;
        this.vibrate = vibrate;
        this.payload = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Function2 innerField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerField, "$unused$var$");
                // When the change flags show no argument changed and the composer permits
                // skipping, the previous row is kept as is and nothing below runs.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float f = this.spacing;
                    // The same spacing sets the gap between dots here and, multiplied by four,
                    // each dot's size, so six dots take 29 times the spacing.
                    HorizontalArrangement arrangement = Arrangements.spacedBy(f);
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    String str = (String) this.payload;
                    RowMeasure measurePolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
                    int keyHash = ComposerOps.currentCompositeKeyHash(composer);
                    SlotTable localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifiers.materialize(composer, fillElement);
                    // Inlined row: emit the layout node, then set its measure policy, locals, key hash and modifier.
                    ComposeUi.Companion.getClass();
                    ApplierFactory applierFactory = NodeSetter.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.updateNode(composer, NodeSetter.setMeasurePolicy, measurePolicy);
                    ComposerOps.updateNode(composer, NodeSetter.setCompositionLocalMap, localMap);
                    NodeSetterFunction nodeSetterFunction = NodeSetter.setCompositeKeyHash;
                    // The key hash is written to the node only on first insertion or when it
                    // differs from the remembered value, which avoids a node update on every
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Util.applyCompositeKeyHash(keyHash, composer, keyHash, nodeSetterFunction);
                    }
                    ComposerOps.updateNode(composer, NodeSetter.setModifier, rowModifier);
                    // Group around the dot loop; it is closed by end(false) before end(true)
                    // closes the row node, and the two must stay paired in that order.
                    composer.startReplaceGroup(1730932081);
                    int i = 0;
                    // Always emits exactly six dots, whatever the text length. Dot i is active
                    // when i is below the length: text "abc" makes dots 0 to 2 active and dots 3
                    // to 5 inactive, and text longer than six characters still shows six dots.
                    while (i < 6) {
                        boolean z = i < str.length();
                        float dotSize = f * 4;
                        // The first argument gets the vibrate flag and the second the active state
                        // for this index; no modifier is passed.
                        PasswordInput.PasswordDot(this.vibrate, z, dotSize, null, composer, 0);
                        i++;
                    }
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                // Remembered values are matched by their position inside these groups, so the
                // order of the three remember blocks below must stay the same between
                // compositions.
                composer3.startReplaceGroup(1455631293);
                composer3.startReplaceGroup(-1870596093);
                Object rememberedAnimatable = composer3.rememberedValue();
                // The animatable, starting at 0, is created only on first composition and then
                // reused, so its value carries across recompositions.
                if (rememberedAnimatable == ComposerEmpty.EMPTY) {
                    rememberedAnimatable = AnimatableFactory.create(0.0f);
                    composer3.updateRememberedValue(rememberedAnimatable);
                }
                Animatable animatable = (Animatable) rememberedAnimatable;
                composer3.end(false);
                Boolean valueOf = Boolean.valueOf(this.vibrate);
                composer3.startReplaceGroup(-1870593494);
                // The coroutine lambda is rebuilt only when the flag, vibrator, animatable or
                // spacing changed. The non-short-circuit | evaluates every changed call, so each
                // one records its current value.
                boolean effectChanged = composer3.changedBoolean(this.vibrate) | composer3.changedInstance((Vibrator) this.payload) | composer3.changedInstance(animatable) | composer3.changedFloat(this.spacing);
                Object rememberedEffect = composer3.rememberedValue();
                if (effectChanged || rememberedEffect == ComposerEmpty.EMPTY) {
                    boolean vibrate = this.vibrate;
                    Vibrator vibrator = (Vibrator) this.payload;
                    float spacing = this.spacing;
                    rememberedEffect = (Function2) (scope, continuation) -> VibrationCoroutineKt.runVibration(vibrate, vibrator, animatable,
                            spacing, (kotlin.coroutines.Continuation) continuation);
                    composer3.updateRememberedValue(rememberedEffect);
                }
                composer3.end(false);
                // The effect is keyed only on the vibrate flag, so a change of that flag restarts
                // runVibration with the current vibrator, animatable and spacing.
                ComposerOps.launchedEffect(composer3, (Function2) rememberedEffect, valueOf);
                composer3.startReplaceGroup(-1870571852);
                boolean animatableChanged = composer3.changedInstance(animatable);
                Object rememberedOffset = composer3.rememberedValue();
                if (animatableChanged || rememberedOffset == ComposerEmpty.EMPTY) {
                    // The callback built from the animatable is what the returned modifier
                    // receives; it is rebuilt only if the animatable instance changes.
                    rememberedOffset = new ActionLambda(15, animatable);
                    composer3.updateRememberedValue(rememberedOffset);
                }
                composer3.end(false);
                Modifier offsetModifier = androidx.compose.foundation.layout.b_2.f(modifier, (Callback) rememberedOffset);
                // Closes the outer group opened at the start of this branch before the modifier is
                // returned.
                composer3.end(false);
                return offsetModifier;
        }
    }

    /**
     * Kind 1 constructor. Its argument order differs from the kind 0 constructor, and the spacing
     * given here is the value handed to runVibration.
     */
    public PasswordDotsRow(boolean vibrate, Vibrator vibrator, float spacing) {
        this.kind = 1;
        this.vibrate = vibrate;
        this.payload = vibrator;
        this.spacing = spacing;
    }
}
