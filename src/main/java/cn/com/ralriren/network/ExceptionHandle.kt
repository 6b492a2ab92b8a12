/*
 * Maps whatever a request threw to an AppException carrying one of the Error codes and messages,
 * keeping the original throwable and its message as the log.
 */
package cn.com.ralriren.network

import android.net.ParseException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/** Turns what a request threw into an AppException. */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        return e?.let {
            // The first matching branch wins. An AppException passes through unchanged, so a
            // server's own code and message survive, and UnknownHostException is reported as a
            // timeout.
            when (it) {
                is HttpException -> AppException(Error.NETWORK_ERROR, e)
                is JsonParseException, is JSONException, is ParseException,
                is com.google.gson.stream.MalformedJsonException -> AppException(Error.PARSE_ERROR, e)
                is ConnectException -> AppException(Error.NETWORK_ERROR, e)
                is SSLException -> AppException(Error.SSL_ERROR, e)
                is SocketTimeoutException, is UnknownHostException -> AppException(Error.TIMEOUT_ERROR, e)
                is AppException -> it
                else -> AppException(Error.UNKNOWN, e)
            }
        } ?: AppException(Error.UNKNOWN, e)
    }
}
