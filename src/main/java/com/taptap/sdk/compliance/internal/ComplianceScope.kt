/*
 * The scope of the compliance code's coroutines. A failing block is printed and does not end the
 * scope for the others.
 */
package com.taptap.sdk.compliance.internal

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal val complianceScope = CoroutineScope(
    SupervisorJob() + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
)
