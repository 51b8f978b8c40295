/*
 * Small top-level helpers, each wrapping one or a few calls into Compose runtime, UI, animation or
 * foundation code, or doing small string and arithmetic work. They keep no state of their own and
 * do not call one another, so each can be changed alone. The only fixed call orders are inside
 * single functions, such as the setter sequence in buildContent and the closing calls in
 * invokeWithFlags. The suppression at the top lets these calls reach Compose declarations outside
 * their usual visibility, such as ComposerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose.layout

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutResult
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import java.util.ServiceConfigurationError

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * Wraps the raw Long in a Color and returns a snapshot state holding it; on each write the policy
 * decides whether the new Color counts as a change.
 */
fun createLongState(value: Long, policy: SnapshotMutationPolicy<Color>): ParcelableSnapshotMutableState {
    return SnapshotStateKt.mutableStateOf(Color(value), policy)
}

/**
 * Each Updater.set runs its setter on the node only when the node is new or the value differs from
 * the one remembered before, so unchanged values cost nothing on recomposition.
 */
fun buildContent(
    composer: ComposerImpl,
    measurePolicy: MeasurePolicy,
    setMeasurePolicy: Function2<*, *, *>,
    composer2: ComposerImpl,
    density: Density,
    setDensity: Function2<*, *, *>,
    composer3: ComposerImpl,
    direction: LayoutDirection,
    setLayoutDirection: Function2<*, *, *>,
    composer4: ComposerImpl,
    viewConfiguration: ViewConfiguration,
    setViewConfiguration: Function2<*, *, *>,
    composer5: ComposerImpl
): SkippableUpdater<ComposerImpl> {
    // The four Updater.set calls run in this order before composer.enableReusing(); composer5 is
    // only wrapped.
    Updater.set(composer, measurePolicy, setMeasurePolicy)
    Updater.set(composer2, density, setDensity)
    Updater.set(composer3, direction, setLayoutDirection)
    Updater.set(composer4, viewConfiguration, setViewConfiguration)
    composer.enableReusing()
    return SkippableUpdater(composer5)
}

/**
 * The result is text itself; capacity only sizes the builder's first buffer.
 */
fun buildCheckedString(capacity: Int, text: String, suffix: String): String {
    return StringBuilder(capacity).append(text).toString()
}

/**
 * The number is appended in decimal, e.g. "id" and 42 give "id42".
 */
fun concatInt(text: String, number: Int): String {
    return StringBuilder(text).append(number).toString()
}

fun concat(first: String, second: String): String {
    return first + second
}

/**
 * The builder is changed in place, so earlier content stays in the result: a builder holding "a"
 * with "b" and "c" returns "abc" and keeps it.
 */
fun appendTwo(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Returns the builder rather than a String so callers can keep appending, e.g. "x", 1, "y" gives a
 * builder holding "x1y".
 */
fun newBuilder(text: String, number: Int, suffix: String): StringBuilder {
    return StringBuilder(text).append(number).append(suffix)
}

/**
 * key goes to the lambda as its Int argument, and changed becomes the key of the replaceable group
 * started afterwards, which the caller has to end to keep groups balanced.
 */
fun invokeLambda(key: Int, lambda: ComposableLambdaImpl, content: SkippableUpdater<*>, composer: ComposerImpl, changed: Int) {
    lambda.invoke(content, composer, key)
    composer.startReplaceableGroup(changed)
}

/**
 * Runs block with the composer and key, then closes three groups, so three groups must be open on
 * composer when this is called.
 */
fun invokeWithFlags(key: Int, block: Function2<ComposerImpl, Int, *>, composer: ComposerImpl, flag1: Boolean, flag2: Boolean, flag3: Boolean) {
    block.invoke(composer, key)
    // Flags are passed to end after block runs, in order flag1, flag2, flag3.
    composer.end(flag1)
    composer.end(flag2)
    composer.end(flag3)
}

fun concatStrings(first: String, second: String): String {
    return StringBuilder(first).append(second).toString()
}

fun <V : AnimationVector> getDurationNanos(spec: VectorizedDurationBasedAnimationSpec<V>, initialValue: V, targetValue: V, initialVelocity: V): Long {
    // Sum of durationMillis and delayMillis scaled by 1,000,000, e.g. 300 + 50 gives 350,000,000.
    return ((spec.durationMillis + spec.delayMillis) * 1000000L)
}

fun <V : AnimationVector> getValueFromSpec(spec: VectorizedAnimationSpec<V>, initialValue: V, targetValue: V, initialVelocity: V): V {
    // The duration from getDurationNanos is fed back into getValueFromNanos with the same three
    // vectors, so both calls see identical inputs.
    return spec.getValueFromNanos(spec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

fun <T, V : AnimationVector> isFinished(anim: Animation<T, V>, playTimeNanos: Long): Boolean {
    // Equality counts as finished, so a play time exactly at durationNanos ends the animation.
    return playTimeNanos >= anim.durationNanos
}

fun createLayoutResult(
    width: Int,
    height: Int,
    measureScope: MeasureScope,
    alignmentLines: Map<*, *>,
    placementBlock: Function1<*, *>
): LayoutResult {
    return LayoutResult(width, height, measureScope, alignmentLines, placementBlock)
}

fun thenModifier(modifier: Modifier, other: Modifier): Modifier {
    // The check is by identity against Modifier.Companion.INSTANCE, so combining with it returns
    // the modifier unchanged and adds no CombinedModifier.
    return if (other !== Modifier.Companion.INSTANCE) CombinedModifier(modifier, other) else modifier
}

/**
 * As a suspend call made through an explicit continuation, it returns either the event or the
 * coroutine suspended marker.
 */
fun awaitPointerEvent(scope: AwaitPointerEventScope, continuation: BaseContinuationImpl): Any? {
    return scope.awaitPointerEvent(PointerEventPass.Main, continuation)
}

fun scheduleRemeasure(owner: Owner, layoutNode: LayoutNode) {
    owner.onRequestMeasure(layoutNode, 1)
}

/**
 * Reports no alignment lines; block runs when the children are placed.
 */
fun layoutBox(measureScope: MeasureScope, width: Int, height: Int, block: Function1<*, *>): MeasureResult {
    return measureScope.layout(width, height, emptyMap<Any, Any>(), block)
}

fun lerpFloat(value: Float, start: Float, fraction: Float, offset: Float): Float {
    // Example: (5 - 1) * 0.5 + 2 gives 4.
    return (value - start) * fraction + offset
}

fun hashFloat(value: Float, seed: Int, multiplier: Int): Int {
    // floatToIntBits gives all NaNs one bit pattern but separates 0.0f from -0.0f; the product
    // wraps on Int overflow.
    return (multiplier * (java.lang.Float.floatToIntBits(value) + seed))
}

fun hashString(value: String, seed: Int, multiplier: Int): Int {
    // The product wraps on Int overflow without any error.
    return (multiplier * (value.hashCode() + seed))
}

fun loadServices(): Iterator<ea.j_2> {
    return try {
        // The iterator yields exactly one element, the value from aa.a_2(), and comes from a
        // fixed-size list.
        arrayOf<ea.j_2>(aa.a_2()).asList().iterator()
    } catch (e: Throwable) {
        // Any Throwable while building the list is rethrown as ServiceConfigurationError, with the
        // original kept as its cause.
        throw ServiceConfigurationError(e.message, e)
    }
}

/**
 * Always throws NullPointerException; none of its arguments are read.
 */
fun failLoad(first: Int, second: Int, type: Class<*>) {
    throw NullPointerException()
}

/**
 * Always throws NullPointerException whatever value is passed.
 */
fun throwUnexpected(value: Any?) {
    throw NullPointerException()
}

/**
 * At Default priority, a running mutation of equal or lower priority is cancelled in favour of
 * this one, and one of higher priority makes this call fail with a cancellation.
 */
fun mutateDefault(mutatorMutex: MutatorMutex, block: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    return mutatorMutex.mutate(MutatePriority.Default, block, continuation)
}

fun createWeight(): Modifier {
    // The weight is the constant 1.0, so this guard always passes and the element is always
    // returned.
    if (!(1.0f > 0.0f)) {
        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
    }
    return LayoutWeightElement(true)
}
