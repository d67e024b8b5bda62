package com.facebook;

/** Stand-in for the Facebook SDK's Graph API response, handed on beside the answer's object. */
public class GraphResponse {
}
