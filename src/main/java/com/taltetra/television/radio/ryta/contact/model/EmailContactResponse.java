/*
 * Empty response type for contact calls, with no fields or methods.
 */
package com.taltetra.television.radio.ryta.contact.model;

public class EmailContactResponse {
}
