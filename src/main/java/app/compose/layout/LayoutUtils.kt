@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose.layout

import a0.h_2

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.b_2
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.g_2
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.platform.t1_2
import androidx.compose.ui.unit.LayoutDirection

import b2.c_2

import h0.f1_2
import h0.u0_2

import j1.t_2

import java.util.ServiceConfigurationError

import kotlin.coroutines.jvm.internal.BaseContinuationImpl


import r.j_2
import r.k0_2
import r.n0_2

import v.m_2

import w0.d0_2
import w0.q_2
import w0.u_2

fun createLongState(value: Long, policy: f1_2<u_2>): ParcelableSnapshotMutableState {
    return h_2.Q0(u_2(value), policy)
}

fun buildContent(
    composer: ComposerImpl,
    t: t_2,
    p: Function2<*, *, *>,
    composer2: ComposerImpl,
    c: c_2,
    p2: Function2<*, *, *>,
    composer3: ComposerImpl,
    direction: LayoutDirection,
    p3: Function2<*, *, *>,
    composer4: ComposerImpl,
    t2: t1_2,
    p4: Function2<*, *, *>,
    composer5: ComposerImpl
): u0_2<ComposerImpl> {
    // The four s1 calls run in this order before composer.i(); composer5 is only wrapped.
    h_2.s1(composer, t, p)
    h_2.s1(composer2, c, p2)
    h_2.s1(composer3, direction, p3)
    h_2.s1(composer4, t2, p4)
    composer.i()
    return u0_2(composer5)
}

fun buildCheckedString(capacity: Int, text: String, suffix: String): String {
    return StringBuilder(capacity).append(text).toString()
}

fun concatInt(text: String, number: Int): String {
    return StringBuilder(text).append(number).toString()
}

fun concat(first: String, second: String): String {
    return first + second
}

fun appendTwo(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun newBuilder(text: String, number: Int, suffix: String): StringBuilder {
    return StringBuilder(text).append(number).append(suffix)
}

fun invokeLambda(key: Int, lambda: ComposableLambdaImpl, content: u0_2<*>, composer: ComposerImpl, changed: Int) {
    lambda.W(content, composer, key)
    composer.f(changed)
}

fun invokeWithFlags(key: Int, block: Function2<ComposerImpl, Int, *>, composer: ComposerImpl, flag1: Boolean, flag2: Boolean, flag3: Boolean) {
    block.invoke(composer, key)
    // Flags are passed to S after block runs, in order flag1, flag2, flag3.
    composer.S(flag1)
    composer.S(flag2)
    composer.S(flag3)
}

fun concatStrings(first: String, second: String): String {
    return StringBuilder(first).append(second).toString()
}

fun <V : j_2> getDurationNanos(spec: n0_2<V>, initialValue: V, targetValue: V, initialVelocity: V): Long {
    // Sum of b() and g() scaled by 1,000,000, e.g. 300 + 50 gives 350,000,000.
    return ((spec.b() + spec.g()) * 1000000L)
}

fun <V : j_2> getValueFromSpec(spec: k0_2<V>, initialValue: V, targetValue: V, initialVelocity: V): V {
    // The result of f() is fed back into e() with the same three vectors, so both calls see
    // identical inputs.
    return spec.e(spec.f(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

fun <T, V : j_2> isFinished(anim: r.a_2<T, V>, playTimeNanos: Long): Boolean {
    // Equality counts as finished, so a play time exactly at c() ends the animation.
    return playTimeNanos >= anim.c()
}

fun createLayoutResult(
    width: Int,
    height: Int,
    measureScope: androidx.compose.ui.layout.h_2,
    alignmentLines: Map<*, *>,
    placementBlock: Function1<*, *>
): g_2 {
    return g_2(width, height, measureScope, alignmentLines, placementBlock)
}

fun thenModifier(modifier: b_2, other: b_2): b_2 {
    val modifierConstant = b_2.a
    // The check is by identity against b_2.a_2.j, so combining with it returns the modifier
    // unchanged and adds no CombinedModifier.
    return if (other !== b_2.a_2.j) CombinedModifier(modifier, other) else modifier
}

fun awaitPointerEvent(scope: g1.c_2, continuation: BaseContinuationImpl): Any? {
    return scope.H(PointerEventPass.Main, continuation)
}

fun scheduleRemeasure(remeasurable: q_2, request: d0_2) {
    remeasurable.l(request, 1)
}

fun layoutBox(measureScope: androidx.compose.ui.layout.h_2, width: Int, height: Int, block: Function1<*, *>): j1.u_2 {
    return measureScope.E0(width, height, emptyMap<Any, Any>(), block)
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
        arrayOf<ea.j_2>(aa.a_2()).asList().iterator()
    } catch (e: Throwable) {
        // Any Throwable while building the list is rethrown as ServiceConfigurationError, with the
        // original kept as its cause.
        throw ServiceConfigurationError(e.message, e)
    }
}

fun failLoad(first: Int, second: Int, type: Class<*>) {
    throw NullPointerException()
}

fun throwUnexpected(value: Any?) {
    throw NullPointerException()
}

fun mutateDefault(mutatorMutex: t.j_2, block: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    return mutatorMutex.e(MutatePriority.Default, block, continuation)
}

fun createWeight(): b_2 {
    if (!(1.0f > 0.0f)) {
        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
    }
    val inspectorInfo = InspectableValueKt.a
    return m_2(true)
}
