/*
 * Copies a collection into an array by following its iterator, using size only as the starting
 * capacity, so the result holds exactly what the iterator yielded. Both overloads grow the array
 * by half when more elements remain, and trim or null-terminate it when fewer arrive.
 */
package app.collections

import java.util.Arrays

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0)
        return EMPTY_ARRAY
    val i = iterator()
    if (!i.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var idx = 0
    while (true) {
        result[idx++] = i.next()
        if (idx >= result.size) {
            if (!i.hasNext())
                return result
            // Example: idx = 4 gives 13 ushr 1 = 6. If the product overflows, the result falls to
            // or below idx and is clamped to Int.MAX_VALUE - 2.
            var newLen = (idx * 3 + 1).ushr(1)
            if (newLen <= idx) {
                // size overflow
                if (idx >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newLen = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newLen)
        } else {
            if (!i.hasNext())
                return result.copyOf(idx)
        }
    }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.size > 0) array[0] = null
        return array
    }
    val i = iterator()
    if (!i.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    // The caller's array is reused if it holds size elements; otherwise an array of the same
    // component type is built reflectively.
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
        array.javaClass.componentType, size
    ) as Array<Any?>
    var idx = 0
    while (true) {
        result[idx++] = i.next()
        if (idx >= result.size) {
            if (!i.hasNext())
                return result
            var newLen = (idx * 3 + 1).ushr(1)
            if (newLen <= idx) {
                // size overflow
                if (idx >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newLen = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newLen)
        } else {
            if (!i.hasNext()) {
                if (result !== array) return result.copyOf(idx)
                // A null after the last element marks where the copied elements end inside the
                // caller's larger array.
                array[idx] = null
                return array
            }
        }
    }
}
