/*
 * Holds a mutable success flag, false by default, and a message.
 */
package com.valteren.whpe.seniorscardrefund.bean

class StatusAck {
    var success: Boolean = false
    var message: String = ""
}
