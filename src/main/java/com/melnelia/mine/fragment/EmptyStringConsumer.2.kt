package com.melnelia.mine.fragment

internal val emptyStringConsumer: (String) -> Unit = {}
