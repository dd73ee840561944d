/*
 * Builds the body of a modal bottom sheet in one of two layouts chosen by kind. Kind 0 shows a
 * title, a PasswordField fed with the hint string, the label beneath it, and a submit button that
 * sends a PasswordCompleted event through onPasswordChange. Kind 1 keeps its own text state, shows
 * an outlined text field that requests focus on entry, and submits through a VibrationAction. Both
 * layouts keep their callbacks in the composer's remembered values, rebuild them only when the
 * captured inputs change, and end with a bottom spacer.
 */
package app.password;

import actions.ActionLambda;

import kotlin.jvm.internal.Intrinsics;

import components.CommonComposables;

import app.interaction.ContentCache;

import app.vibration.VibrationAction;

import focus.FocusManager;
import focus.FocusRequester;

import functions.Callback;
import functions.FilterFunction;
import functions.Function2;
import functions.NoArgAction;

import hints.HintContent;

import input.InteractionSource;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import lang.Unit;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.SheetScope;
import layout.Spacer;

import material.LocalTypography;
import material.OutlinedTextField;
import material.ResourceKey;
import material.ResourceStore;
import material.TextComponent;
import material.Typography;

import node.ApplierFactory;
import node.ComposeUi;
import node.NodeSetter;
import node.NodeSetterFunction;

import platform.FocusLocals;
import platform.KeyboardController;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.FocusActions;
import runtime.MutableState;
import runtime.SlotTable;
import runtime.State;

import shape.Paddings;

import style.TextStyle;

import textfield.FieldDecorator;
import textfield.KeyboardOptions;
import app.coroutines.SuspendCaseContinuation;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import app.coroutine.UpdateBlock;

import util.Util;

import androidx.compose.foundation.layout.FillElement;

public final class PasswordSheetContent implements FilterFunction {
    /**
     * 1 for the constructor that takes hint then label, 0 for the one that takes hint then
     * enabled; any value other than 0 gives the kind 1 layout.
     */
    public final int kind;
    /**
     * In kind 0 this string is the field's current value and is what gets submitted. In kind 1 it
     * is only formatted into the title, and it may be null.
     */
    public final String hint;
    /**
     * Kind 0 shows it as text under the field. In kind 1 it decides hasLabel, and together with
     * hasLabel it feeds the hint content.
     */
    public final String label;
    public final Callback onPasswordChange;
    /**
     * Kind 0 uses it both to pick the label color and, negated, to gate the submit button; kind 1
     * passes it straight to the button.
     */
    public final boolean enabled;

    public PasswordSheetContent(String hint, String label, Callback onPasswordChange, boolean enabled) {
        this.kind = 1;
        this.hint = hint;
        this.label = label;
        this.onPasswordChange = onPasswordChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Skips the whole sheet body when the change flags show nothing changed and the
                // composer allows skipping.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title and a fixed spacer come before the column, so they sit beside it
                    // in the sheet scope rather than inside it.
                    UiComponents.TitleText(StringResources.stringResource(2131689563, composer), composer, 0);
                    Spacer.add(composer, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 30));
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    // Column children are stacked from the top and centered horizontally.
                    ColumnMeasure measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, alignment, composer, 48);
                    int keyHash = ComposerOps.currentCompositeKeyHash(composer);
                    SlotTable localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifiers.materialize(composer, fillElement);
                    // Inlined column: emit the layout node, then set its measure policy, locals, key hash and modifier.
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
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Util.applyCompositeKeyHash(keyHash, composer, keyHash, nodeSetterFunction);
                    }
                    ComposerOps.updateNode(composer, NodeSetter.setModifier, columnModifier);
                    // The callback wrapper is remembered under this group and replaced only when
                    // onPasswordChange changes, so the field receives the same onValueChange
                    // instance between recompositions.
                    composer.startReplaceGroup(751841631);
                    boolean callbackChanged = composer.changed(this.onPasswordChange);
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new LoginAction(this.onPasswordChange, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onValueChange = (Callback) remembered;
                    composer.end(false);
                    Modifier fieldModifier = androidx.compose.foundation.layout.b_2.k(ModifierCompanion.INSTANCE, 16, 0.0f, 2);
                    // The hint is passed as the field's text, so the field shows whatever the
                    // caller last stored in hint; changes go back out only through the LoginAction
                    // wrapper.
                    PasswordInput.PasswordField(this.hint, onValueChange, this.enabled, fieldModifier, null, composer, 24624, 32);
                    Spacer.add(composer, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 8));
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.typographyLocal)).bodyMedium;
                    long color;
                    // Each color branch opens its own replace group, so toggling enabled swaps
                    // groups instead of reusing slots. With enabled true the label takes the error
                    // color; otherwise it takes the primary color.
                    if (this.enabled) {
                        composer.startReplaceGroup(751854210);
                        color = ((ResourceStore) composer.consume(ResourceKey.colorsLocal)).error;
                    } else {
                        composer.startReplaceGroup(751855396);
                        color = ((ResourceStore) composer.consume(ResourceKey.colorsLocal)).primary;
                    }
                    // Closes whichever branch group was opened just above.
                    composer.end(false);
                    TextComponent.Text(this.label, androidx.compose.foundation.layout.b_2.k(ModifierCompanion.INSTANCE, 16, 0.0f, 2), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                    // Closes the column node; the spacer, button and bottom spacer that follow sit
                    // below the column, not inside it.
                    composer.end(true);
                    Spacer.add(composer, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 16));
                    String submitText = StringResources.stringResource(2131689694, composer);
                    // Submit is enabled only when the hint is exactly six characters and enabled
                    // is false. Five characters, or six characters with enabled true, leave the
                    // button disabled.
                    boolean z = this.hint.length() == 6 && !this.enabled;
                    composer.startReplaceGroup(-1125189124);
                    // The submit action captures both the callback and the hint, so it must be
                    // rebuilt when either changes, or it would send an earlier password.
                    boolean submitChanged = composer.changed(this.onPasswordChange) | composer.changed(this.hint);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (submitChanged || rememberedSubmit == ComposerEmpty.EMPTY) {
                        // Kind 0 of PasswordSubmitAction wraps the hint in a PasswordCompleted
                        // event before invoking onPasswordChange.
                        rememberedSubmit = new PasswordSubmitAction(0, this.hint, this.onPasswordChange);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    NoArgAction noArgAction = (NoArgAction) rememberedSubmit;
                    composer.end(false);
                    UiComponents.PaddedTextButton(submitText, z, null, noArgAction, composer, 0, 4);
                    CommonComposables.BottomSpacer(0, composer);
                }
                return Unit.INSTANCE;
            default:
                SheetScope sheetScope2 = (SheetScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope2, "$this$ModalBottomSheet");
                Unit unit = Unit.INSTANCE;
                // Same skip rule as kind 0. The Unit instance fetched above serves both as the
                // return value and as the launched effect's key.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String string;
                    // Each title branch runs inside its own replace group. A non-null hint is
                    // formatted into the title, and a null hint selects a plain title string.
                    if (this.hint != null) {
                        composer2.startReplaceGroup(-1626816802);
                        string = StringResources.stringResourceWithArgs(2131689565, new Object[]{this.hint}, composer2);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1626814035);
                        string = StringResources.stringResource(2131689564, composer2);
                        composer2.end(false);
                    }
                    UiComponents.TitleText(string, composer2, 0);
                    // The text state starts as the empty string and is created only on first
                    // composition; it lives in the composer, not in this object, so it carries
                    // across recompositions.
                    composer2.startReplaceGroup(-1626810752);
                    Object rememberedState = composer2.rememberedValue();
                    if (rememberedState == ComposerEmpty.EMPTY) {
                        rememberedState = ComposerOps.mutableStateOf("");
                        composer2.updateRememberedValue(rememberedState);
                    }
                    State mutableState = (MutableState) rememberedState;
                    composer2.end(false);
                    // The focus requester is remembered once, so the field modifier and the
                    // launched effect at the end refer to the same instance.
                    composer2.startReplaceGroup(-1626808802);
                    Object rememberedRequester = composer2.rememberedValue();
                    if (rememberedRequester == ComposerEmpty.EMPTY) {
                        rememberedRequester = new FocusRequester();
                        composer2.updateRememberedValue(rememberedRequester);
                    }
                    FocusRequester focusRequester = (FocusRequester) rememberedRequester;
                    composer2.end(false);
                    String str = this.label;
                    // hasLabel is false for a null or empty label and true otherwise; for example,
                    // "" gives false.
                    boolean hasLabel = (str == null || str.length() == 0) ? false : true;
                    // The check below throws if the focus manager is null; the keyboard controller
                    // is passed on without a check.
                    FocusManager focusManager = (FocusManager) composer2.consume(FocusLocals.localFocusManager);
                    KeyboardController keyboardController = (KeyboardController) composer2.consume(FocusLocals.localKeyboardController);
                    Intrinsics.checkNotNullParameter(focusManager, "focusManager");
                    // A new instance is created on every composition. The remembered callbacks
                    // below that capture it are rebuilt whenever the composer reports it changed.
                    FocusActions focusActions = new FocusActions(7, keyboardController, focusManager);
                    // Reading the state value here makes the field show the latest text held in
                    // mutableState.
                    String value = (String) mutableState.getValue();
                    composer2.startReplaceGroup(-1626797091);
                    boolean callbackChanged2 = composer2.changed(this.onPasswordChange);
                    Object rememberedUpdate = composer2.rememberedValue();
                    // UpdateBlock receives both the callback and the state, and is rebuilt only
                    // when the callback changes; the state instance stays the same because it is
                    // remembered.
                    if (callbackChanged2 || rememberedUpdate == ComposerEmpty.EMPTY) {
                        rememberedUpdate = new UpdateBlock(3, this.onPasswordChange, mutableState);
                        composer2.updateRememberedValue(rememberedUpdate);
                    }
                    Callback onValueChange2 = (Callback) rememberedUpdate;
                    composer2.end(false);
                    Modifier fieldModifier2 = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 16, 0.0f, 2), focusRequester);
                    TextStyle textStyle2 = ((Typography) composer2.consume(LocalTypography.typographyLocal)).bodyLarge;
                    ComposableLambda labelContent = ContentCache.composableContent;
                    // The hint content is recreated under a fixed key with the current hasLabel
                    // and label on each composition.
                    ComposableLambda hintContent = ComposableLambdas.composableLambda(-212507258, new HintContent(hasLabel, this.label), composer2);
                    // A new interaction source is built on every composition rather than
                    // remembered.
                    InteractionSource interactionSource = new InteractionSource();
                    KeyboardOptions keyboardOptions = new KeyboardOptions(7, 7, 115);
                    composer2.startReplaceGroup(-1626773575);
                    boolean actionsChanged = composer2.changed(focusActions);
                    Object rememberedDone = composer2.rememberedValue();
                    // The done-key callback wraps focusActions and is rebuilt whenever
                    // focusActions is reported changed.
                    if (actionsChanged || rememberedDone == ComposerEmpty.EMPTY) {
                        rememberedDone = new ActionLambda(13, focusActions);
                        composer2.updateRememberedValue(rememberedDone);
                    }
                    Callback onDone = (Callback) rememberedDone;
                    composer2.end(false);
                    // The field gets the remembered text and update callback, the keyboard options
                    // above, and a decorator carrying the done callback.
                    OutlinedTextField.TextField(value, onValueChange2, fieldModifier2, false, textStyle2, labelContent, hintContent, hasLabel, interactionSource, keyboardOptions, new FieldDecorator(onDone, null, 62), true, 0, 0, Paddings.of(12), null, composer2, 1572864);
                    Spacer.add(composer2, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 16));
                    String submitText2 = StringResources.stringResource(2131689694, composer2);
                    composer2.startReplaceGroup(-1626763918);
                    // Submit captures focusActions, the callback and the text state. It is rebuilt
                    // when focusActions or the callback change; the state instance itself does not
                    // change.
                    boolean submitChanged2 = composer2.changed(focusActions) | composer2.changed(this.onPasswordChange);
                    Object rememberedSubmit2 = composer2.rememberedValue();
                    if (submitChanged2 || rememberedSubmit2 == ComposerEmpty.EMPTY) {
                        rememberedSubmit2 = new VibrationAction(focusActions, this.onPasswordChange, mutableState, 6);
                        composer2.updateRememberedValue(rememberedSubmit2);
                    }
                    NoArgAction noArgAction2 = (NoArgAction) rememberedSubmit2;
                    composer2.end(false);
                    // Unlike kind 0, the button's enabled state comes straight from enabled and
                    // does not depend on the text length.
                    UiComponents.PaddedTextButton(submitText2, this.enabled, null, noArgAction2, composer2, 0, 4);
                    CommonComposables.BottomSpacer(0, composer2);
                    composer2.startReplaceGroup(-1626757966);
                    // The focus effect is built once and launched with the constant Unit key, so
                    // it runs when this body first enters composition and is not relaunched on
                    // recomposition.
                    Object rememberedEffect = composer2.rememberedValue();
                    if (rememberedEffect == ComposerEmpty.EMPTY) {
                        rememberedEffect = new SuspendCaseContinuation(10, focusRequester);
                        composer2.updateRememberedValue(rememberedEffect);
                    }
                    composer2.end(false);
                    ComposerOps.launchedEffect(composer2, (Function2) rememberedEffect, unit);
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor. Its argument order differs from the kind 1 constructor: enabled comes
     * before the callback, and label comes last.
     */
    public PasswordSheetContent(String hint, boolean enabled, Callback onPasswordChange, String label) {
        this.kind = 0;
        this.hint = hint;
        this.enabled = enabled;
        this.onPasswordChange = onPasswordChange;
        this.label = label;
    }
}
