/*
 * Serializable type with no fields or methods of its own.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.model;

import java.io.Serializable;

public class ProjectTechnology implements Serializable {
}
