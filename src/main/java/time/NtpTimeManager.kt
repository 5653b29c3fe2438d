/*
 * Estimates how far the device's wall clock is from an NTP server's clock, from a single SNTP
 * request. checkNtpTime starts a named thread that calls requestTime. requestTime brackets the
 * exchange with elapsedRealtime, reads the server's transmit timestamp and stores the estimate in
 * the NtpTime held by the companion. getTimeOffset projects that stored time forward by the
 * elapsed realtime since the sync, so a later change to the wall clock shows in the offset. Every
 * instance shares that one NtpTime, so a sync made through any of them serves every reader.
 */
package time

import android.os.SystemClock
import com.elvishew.xlog.XLog
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * Trusted time from an NTP server (SNTP over UDP). checkNtpTime() syncs once in the background;
 * until then ntpTime.hasSynced() is false and getTimeOffset() is 0. The server is the system
 * property "app.ntp.host" (port "app.ntp.port"), by default time.google.com:123.
 */
class NtpTimeManager {

    /**
     * NTP time minus the local clock, in milliseconds; 0 before the first sync.
     */
    fun getTimeOffset(): Long {
        // Before the first sync there is no sample, so the device clock counts as correct.
        if (!ntpTime.hasSynced()) return 0L
        // Projects forward with elapsedRealtime, which doesn't jump when the wall clock is set.
        // Example: synced at NTP 1,000,000 with elapsed 5,000; at elapsed 8,000 ntpNow is
        // 1,003,000, and a wall clock reading 1,002,500 gives an offset of 500.
        val ntpNow = ntpTime.ntpTimeAtSync + (SystemClock.elapsedRealtime() - ntpTime.elapsedAtSync)
        return ntpNow - System.currentTimeMillis()
    }

    /**
     * Starts one sync in the background unless the time has synced already.
     */
    fun checkNtpTime() {
        // Only a finished sync stops new threads; a call made while one is still running starts
        // another.
        if (ntpTime.hasSynced()) return
        // The network call runs off the calling thread. Any failure, such as a timeout or a port
        // property that isn't a number, is caught and logged and leaves the state unsynced.
        Thread({
            try {
                requestTime(
                    System.getProperty("app.ntp.host", "time.google.com")!!,
                    System.getProperty("app.ntp.port", "123")!!.toInt(),
                    3000
                )
            } catch (e: Exception) {
                XLog.tag(TAG).w("ntp sync failed: $e")
            }
        }, "ntp-sync").start()
    }

    /**
     * One SNTP exchange: the server's transmit time plus half the round trip is the NTP time at
     * the moment the answer arrived.
     */
    fun requestTime(host: String, port: Int, timeoutMs: Int) {
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutMs
            // One 48-byte buffer carries the request and then receives the reply over it.
            val buffer = ByteArray(48)
            // LI 0, version 3, mode 3 (client)
            buffer[0] = 0x1B
            val request = DatagramPacket(buffer, buffer.size, InetAddress.getByName(host), port)
            // Elapsed realtime brackets the exchange, so a wall-clock change during it doesn't
            // skew the round trip.
            val sentAt = SystemClock.elapsedRealtime()
            socket.send(request)
            val response = DatagramPacket(buffer, buffer.size)
            // Blocks for at most timeoutMs, then throws SocketTimeoutException.
            socket.receive(response)
            val receivedAt = SystemClock.elapsedRealtime()
            // Bytes 40 to 47 of the reply hold the server's transmit timestamp.
            val transmitTime = readTimeStamp(buffer, 40)
            // Sent at 1,000 and received at 1,080 gives a round trip of 80 ms, so 40 ms is added.
            val ntpNow = transmitTime + (receivedAt - sentAt) / 2
            ntpTime.update(ntpNow, receivedAt)
            XLog.tag(TAG).d("ntp synced with $host, offset ${getTimeOffset()} ms")
        }
    }

    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        var seconds = 0L
        var fraction = 0L
        for (i in 0 until 4) {
            // Masking with 0xFF stops bytes above 127 from being sign-extended.
            seconds = (seconds shl 8) or (buffer[offset + i].toLong() and 0xFF)
            fraction = (fraction shl 8) or (buffer[offset + 4 + i].toLong() and 0xFF)
        }
        // The seconds become Unix milliseconds, and the 32-bit fraction is scaled to milliseconds;
        // for example 0x80000000 gives 500.
        return (seconds - OFFSET_1900_TO_1970) * 1000L + fraction * 1000L / 0x100000000L
    }

    companion object {
        private const val TAG = "NtpTimeManager"

        // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01.
        private const val OFFSET_1900_TO_1970 = 2208988800L

        @JvmField
        val ntpTime: NtpTime = NtpTime()

        @JvmStatic
        val instance: NtpTimeManager = NtpTimeManager()
    }
}
