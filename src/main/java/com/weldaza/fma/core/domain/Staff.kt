package com.weldaza.fma.core.domain

/**
 * A staff member of the booking flow; nothing here reads a member of it yet.
 */
class Staff
