/*
 * Resolves hostnames for OkHttp with IPv4 addresses placed before IPv6 ones.
 */
package com.melnelia.base.net

import okhttp3.Dns
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException

class ApiDns:Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        val result: MutableList<InetAddress> = ArrayList()
        val addresses: Array<InetAddress> = try {
            InetAddress.getAllByName(hostname)
        } catch (e: NullPointerException) {
            // A NullPointerException from the resolver is rethrown as UnknownHostException, the
            // failure type the Dns contract expects.
            val unknownHostException = UnknownHostException("Broken system behaviour")
            unknownHostException.initCause(e)
            throw unknownHostException
        }
        for (address in addresses) {
            if (address is Inet4Address) {
                // Inserting at index 0 reverses the IPv4 order: [v6a, v4a, v4b] becomes [v4b, v4a,
                // v6a].
                result.add(0, address)
            } else {
                result.add(address)
            }
        }
        return result
    }
}
