/*
 * Open ClassCastException subtype, built with or without a message, nothing more.
 */
package unnamed

open class CastException : ClassCastException {
    constructor() : super()
    constructor(failure: String) : super(failure)
}
