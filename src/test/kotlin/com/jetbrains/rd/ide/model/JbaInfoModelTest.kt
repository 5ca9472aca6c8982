/*
 * Two tests on jbaInfoModel from JoinedProtocols. The first sets auth data on the host, gives each
 * call a host handler, then calls each with sync on the client and checks the result type and
 * fields, so requests and results cross intact. The second shows that a request subtype reaches
 * the handler as that subtype. It also shows that an exception thrown in a handler comes back to
 * the client as an RdFault carrying the message.
 */
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdFault
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.util.Date

class JbaInfoModelTest {
    private val user = JbaUserModel("u1", "ann@example.com", "Ann")

    @Test
    fun `auth data crosses and each call is answered by the other side's handler as its own type`() {
        val joined = JoinedProtocols()
        val host = joined.host.jbaInfoModel
        val client = joined.client.jbaInfoModel

        host.jbaAuthData.set(JbaAuthDataModel(user, "token-1"))
        assertEquals(JbaAuthDataModel(user, "token-1"), client.jbaAuthData.value)

        val config = JbaServiceConfigurationModel("https://account.example", listOf(JbaOAuthProviderModel("gh", "GitHub", "l.svg", "d.svg")))
        host.getServiceConfiguration.set { config }
        // The result depends on loginMode: Browser gives success with the user, and any other mode
        // gives a failure naming the provider id, as the two calls below check.
        host.performLogin.set { req -> if (req.loginMode == LoginModeModel.Browser) LoginResult_SuccessfulModel(user) else LoginResult_FailedModel("no ${req.authProviderId}") }
        // Date(1_000) is a fixed instant, so the license compares equal after the trip.
        val license = JbaLicenseModel("L1", "u1", LicenseKindModel.Trial, LicensePackKindModel.Product, LicenseeTypeModel.Personal, "Ann", Date(1_000))
        host.getAvailableLicenses.set { LicenseListResult_LicenseListModel(listOf(license)) }
        // The message is built from the request, so "IU [a, b]" below shows that both productCode
        // and consentOptions arrived.
        host.issueTrialLicense.set { req -> LicenseListResult_RequestDeclinedModel("E1", "${req.productCode} ${req.consentOptions}") }
        host.issueTrialLicenseDryRun.set { LicenseListResult_LoginRequiredModel() }
        host.recordAgreementAcceptance.set { req -> AgreementAcceptanceResult_AckAcceptedModel(AgreementDocumentModel(req.documentName, "v2")) }
        // joinToString separates with ", " by default, so scopes s1 and s2 give "s1, s2".
        host.getGlobalAccessToken.set { req -> AccessTokenResultModel(req.scopes.joinToString()) }
        // The organization id and the joined scopes are separated by a colon, so org with [s1]
        // gives "org:s1".
        host.getOrgAccessToken.set { req -> AccessTokenResultModel("${req.organizationId}:${req.scopes.joinToString()}") }

        assertEquals(config, client.getServiceConfiguration.sync(Unit))
        // assertInstanceOf returns the value cast to the subtype, so its fields can be read
        // directly.
        assertEquals(user, assertInstanceOf(LoginResult_SuccessfulModel::class.java, client.performLogin.sync(LoginParams(LoginModeModel.Browser, null))).jbaUser)
        assertEquals("no gh", assertInstanceOf(LoginResult_FailedModel::class.java, client.performLogin.sync(LoginParams(LoginModeModel.AuthProvider, "gh"))).errorMessage)
        assertEquals(listOf(license), assertInstanceOf(LicenseListResult_LicenseListModel::class.java, client.getAvailableLicenses.sync(GetLicensesParams("IU"))).licenses)
        val declined = assertInstanceOf(LicenseListResult_RequestDeclinedModel::class.java, client.issueTrialLicense.sync(IssueTrialLicenseParams(listOf("a", "b"), "IU")))
        assertEquals("E1" to "IU [a, b]", declined.errorCode to declined.message)
        assertInstanceOf(LicenseListResult_LoginRequiredModel::class.java, client.issueTrialLicenseDryRun.sync(GetLicensesParams("IU")))
        val ack = assertInstanceOf(AgreementAcceptanceResult_AckAcceptedModel::class.java, client.recordAgreementAcceptance.sync(RecordAgreementAcceptanceParams("IU", "EULA", "1.0")))
        assertEquals(AgreementDocumentModel("EULA", "v2"), ack.newerDocument)
        assertEquals("s1, s2", client.getGlobalAccessToken.sync(GetGlobalAccessTokenParams(listOf("s1", "s2"))).accessToken)
        assertEquals("org:s1", client.getOrgAccessToken.sync(GetOrgAccessTokenParams("org", listOf("s1"))).accessToken)
    }

    @Test
    fun `a request's subtype reaches the handler as its own type, and a throwing handler comes back as a fault`() {
        val joined = JoinedProtocols()
        val host = joined.host.jbaInfoModel
        val client = joined.client.jbaInfoModel
        // getAvailableLicenses accepts the base params type. The client passes
        // IssueTrialLicenseParams, and the handler asserts that it arrived as that subtype.
        host.getAvailableLicenses.set { req ->
            val trial = assertInstanceOf(IssueTrialLicenseParams::class.java, req)
            // single() throws unless exactly one consent option was sent, so the client's one-item
            // list is checked as well.
            LicenseListResult_RequestFailedModel(trial.consentOptions.single())
        }
        // The handler throws instead of answering.
        host.recordAgreementAcceptance.set { throw IllegalStateException("offline") }

        val failed = client.getAvailableLicenses.sync(IssueTrialLicenseParams(listOf("marketing"), "IU"))
        assertEquals("marketing", assertInstanceOf(LicenseListResult_RequestFailedModel::class.java, failed).errorMessage)
        // On the client, sync throws an RdFault that carries the message of the exception thrown
        // by the host handler.
        val fault = assertThrows(RdFault::class.java) { client.recordAgreementAcceptance.sync(RecordAgreementAcceptanceParams("IU", "EULA", "1.0")) }
        assertEquals("offline", fault.message)
    }
}
