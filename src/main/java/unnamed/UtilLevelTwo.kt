/*
 * Empty open link between UtilLevelOne and UtilLevelThree.
 */
package unnamed

open class UtilLevelTwo : UtilLevelOne() { }
