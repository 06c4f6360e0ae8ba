package models

/** A past request: its input and type. */
class Campaign(val input: String, val type: Int)
