/*
 * Empty open link between UtilLevelTwo and UtilLevelFour.
 */
package unnamed

open class UtilLevelThree : UtilLevelTwo() { }
