package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class ReportViewModelSetReportEmailInvokeSuspendInlinedToResponseClosure1x1 : ResponseParser<String>()
