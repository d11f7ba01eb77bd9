package com.qualeria.culturalSuQian.entity;

import java.io.Serializable;

/** Handed to ShareActivity as the "bean" extra. */
public class ShareInfoBean implements Serializable {
}
