/*
 * Fixes ResponseParser to PlanTruck for the truck route message query by target.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.PlanTruck
import com.melnelia.base.net.ResponseParser

class PlanTruckResponseParser : ResponseParser<PlanTruck>()
