package com.privetia.app.model

/**
 * A points task of a TaskItem; the code reads no field of it.
 */
class IntegralTask
