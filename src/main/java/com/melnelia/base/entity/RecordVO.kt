/*
 * Pairs one Process with its TempRecord list as an immutable value.
 */
package com.melnelia.base.entity

data class RecordVO(val process: Process, val tempRecordList: List<TempRecord>)
