/*
 * Class with no fields or methods, so its instances carry no data beyond their type.
 */
package com.zalmelio.fm.bean;

public class PayDialogEvent {
}
