/*
 * Empty open class that adds nothing to StringUtils.
 */
package unnamed

open class StringHelper : StringUtils() { }
