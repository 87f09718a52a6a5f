package com.CyveVia.Cutout.Background.Eraser;

/** The element type of offStickActivity's movies list. */
public class Movie {
}
