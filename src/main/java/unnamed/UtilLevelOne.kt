/*
 * Empty open first link, extending BaseUtil.
 */
package unnamed

open class UtilLevelOne : BaseUtil() { }
