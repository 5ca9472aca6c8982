package example

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.HostIdeInfo
import com.jetbrains.rd.ide.model.hostInfoModel
import com.jetbrains.rd.util.lifetime.Lifetime

/** Joins a host and a client protocol in this process and shows a value set on the host arriving on the client. */
fun main() {
    val host = Protocol("host")
    val client = Protocol("client")
    Protocol.join(host, client)

    client.hostInfoModel.hostIdeInfo.advise(Lifetime.Eternal) { println("client got $it") }
    host.hostInfoModel.hostIdeInfo.set(HostIdeInfo("IU", null, "Linux", "6.1"))
}
