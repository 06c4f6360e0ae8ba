package models

/** What the setup form submits. */
class UserRequest(var input: String = "", var type: Int = 7, var deviceId: String? = null, var deviceToken: String = "")
