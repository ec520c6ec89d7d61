package com.tornero.game.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Shaders used with SpriteBatch.setShader(...) to draw highlights.
 * They use the SpriteBatch attributes and uniforms only; the effect is hard-coded.
 */
public class ShaderManager {

	public static ShaderProgram shaderProgramBrightness;
	public static ShaderProgram shaderProgramBlueHighlight;

	private static final String VERTEX_SHADER =
			"attribute vec4 " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
			+ "attribute vec4 " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
			+ "attribute vec2 " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
			+ "uniform mat4 u_projTrans;\n"
			+ "varying vec4 v_color;\n"
			+ "varying vec2 v_texCoords;\n"
			+ "\n"
			+ "void main() {\n"
			+ "	v_color = " + ShaderProgram.COLOR_ATTRIBUTE + ";\n"
			+ "	v_color.a = v_color.a * (255.0/254.0);\n"
			+ "	v_texCoords = " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n"
			+ "	gl_Position = u_projTrans * " + ShaderProgram.POSITION_ATTRIBUTE + ";\n"
			+ "}\n";

	/**
	 * The shape of the texture in one colour: the batch colour for the brightness shader (white by default),
	 * light blue for the blue highlight.
	 */
	private static String fragmentShader(String rgb) {
		return "#ifdef GL_ES\n"
				+ "precision mediump float;\n"
				+ "#endif\n"
				+ "varying vec4 v_color;\n"
				+ "varying vec2 v_texCoords;\n"
				+ "uniform sampler2D u_texture;\n"
				+ "\n"
				+ "void main() {\n"
				+ "	vec4 texColor = texture2D(u_texture, v_texCoords);\n"
				+ "	gl_FragColor = vec4(" + rgb + ", v_color.a * texColor.a);\n"
				+ "}\n";
	}

	public static void initShaders() {
		shaderProgramBrightness = createShader(VERTEX_SHADER, fragmentShader("v_color.rgb"));
		shaderProgramBlueHighlight = createShader(VERTEX_SHADER, fragmentShader("0.25, 0.65, 1.0"));
	}

	private static ShaderProgram createShader(String vertexShader, String fragmentShader) {
		ShaderProgram shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
		if (!shaderProgram.isCompiled()) {
			// a null shader makes SpriteBatch use its default shader
			Gdx.app.error("MyGdxGame", "Couldn't compile shader: " + shaderProgram.getLog());
			shaderProgram.dispose();
			return null;
		}
		return shaderProgram;
	}
}
