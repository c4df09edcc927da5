/*
 * Exception type whose every instance carries the same fixed rate-limit message.
 */
package gg.brivodor.util

class RateLimitException: Exception("Rate limit exceeded")
