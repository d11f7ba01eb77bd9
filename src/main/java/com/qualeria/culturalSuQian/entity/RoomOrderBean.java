/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.qualeria.culturalSuQian.entity;

public class RoomOrderBean {
}
