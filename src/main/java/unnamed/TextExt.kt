package unnamed

/**
 * True when the text holds at least one character that is not whitespace.
 */
fun String?.hasText(): Boolean = !this.isNullOrBlank()
