/*
 * An empty class with no fields, methods or constructor parameters.
 */
package models

class DeviceInfo
