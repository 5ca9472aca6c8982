/*
 * Checks a run-configurations model created as an extension on two joined in-memory protocols.
 * Maps the host fills in must show up on the client, and a client call to a configuration's
 * execute must run the host's handler. The client's current configuration and its pin and started
 * signals must reach the host. The client's execution-target query must be answered by the host's
 * handler, and the host's active target must reach the client.
 */
package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.lifetime.Lifetime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * CodeWithMeRunConfigurationsModel has no `create`: the protocols are joined bare, so the configuration type's
 * polymorphic icon crosses only because making the ext registers the model's types.
 */
class CodeWithMeRunConfigurationsModelTest {
    /**
     * getOrCreateExtension is keyed by the model class, so the lambda runs only on the first call
     * for a given protocol and later calls return the same instance.
     */
    private fun runConfigurations(protocol: Protocol) =
        protocol.getOrCreateExtension(CodeWithMeRunConfigurationsModel::class) { CodeWithMeRunConfigurationsModel() }

    @Test
    fun `configurations put by the host appear on the client and the run state crosses both ways`() {
        val hostProtocol = Protocol("host")
        val clientProtocol = Protocol("client")
        // The join happens before either extension exists, so each model is created on a pair that
        // is already connected.
        Protocol.join(hostProtocol, clientProtocol)
        val host = runConfigurations(hostProtocol)
        val client = runConfigurations(clientProtocol)

        val type = CodeWithMeConfigurationTypeModel("Application", "app", IconModel("app.svg"), "t", "Java app", listOf("f1"), null, true)
        // Everything is written on the host after both models exist, and the assertions read the
        // client right away, so this relies on the two joined protocols delivering synchronously.
        host.configurationTypes["app"] = type
        host.configurationFactories["app"] = listOf(CodeWithMeConfigurationFactoryModel("f1"), CodeWithMeConfigurationFactoryModel("f2"))
        val main = CodeWithMeRunConfigurationModel("Main", "app")
        host.runConfigurations["Main"] = main
        host.executingConfigurations["Main"] = 2
        assertEquals(type, client.configurationTypes["app"])
        // Only factory ids are compared, so the check shows that the list order f1 then f2
        // survives the crossing.
        assertEquals(listOf("f1", "f2"), client.configurationFactories["app"]!!.map { it.id })
        val clientMain = client.runConfigurations["Main"]!!
        assertEquals("Main" to "app", clientMain.name to clientMain.configurationTypeId)
        assertEquals(2, client.executingConfigurations["Main"])

        val executed = ArrayList<String>()
        // The handler is set on the host's own run-configuration object. The client reaches it
        // through the copy it received in runConfigurations, and sync returns only after the
        // handler has run.
        main.execute.set { executed.add(it.executorId) }
        clientMain.execute.sync(CwmRunConfigurationExecuteArgs("Debug"))

        val signals = ArrayList<String>()
        // Advisers are added before the client fires, so the list records pin and then started, in
        // the order the client fires them.
        host.togglePin.advise(Lifetime.Eternal) { signals.add("pin $it") }
        host.registerStartedConfiguration.advise(Lifetime.Eternal) { signals.add("started $it") }
        client.clientCurrentConfiguration.value = "Main"
        client.togglePin.fire("Main")
        client.registerStartedConfiguration.fire("Main")
        assertEquals(listOf("Debug"), executed)
        assertEquals("Main", host.clientCurrentConfiguration.value)
        assertEquals(listOf("pin Main", "started Main"), signals)

        val local = ExecutionTargetModel("local", "Local machine", false)
        // The host answers with two targets for "Main" and with an empty list for any other id.
        host.getExecutionTargets.set { id -> if (id == "Main") listOf(local, ExecutionTargetModel("wsl", "WSL", true)) else emptyList() }
        assertEquals(listOf(local, ExecutionTargetModel("wsl", "WSL", true)), client.getExecutionTargets.sync("Main"))
        host.activeExecutionTarget.set(local)
        // valueOrNull would be null if the set had not reached the client.
        assertEquals(local, client.activeExecutionTarget.valueOrNull)
    }
}
