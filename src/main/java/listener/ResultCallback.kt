/*
 * Reports a group look-up as the group's JSON or as a possibly null message.
 */
package listener

import org.json.JSONObject

/**
 * The result of a group page look-up: the group's fields, or a message to show.
 */
interface ResultCallback {
    fun onSuccess(jsonObject: JSONObject)
    fun onError(str: String?)
}
