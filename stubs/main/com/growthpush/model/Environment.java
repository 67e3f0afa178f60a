// GrowthPush SDK stand-in.
package com.growthpush.model;

public enum Environment {
	development, production
}
