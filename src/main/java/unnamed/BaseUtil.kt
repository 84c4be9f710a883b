/*
 * Empty open class at the root of the UtilLevel inheritance chain.
 */
package unnamed

open class BaseUtil {
}
