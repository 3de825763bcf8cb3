/* Stand-in for the AMap Falcon track SDK (no Maven coordinate): a query answer the app receives but does not read. */
package com.amap.api.track.query.model;

public class ParamErrorResponse {
}
