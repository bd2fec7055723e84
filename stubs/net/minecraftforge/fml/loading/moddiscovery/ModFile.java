// Stand-in for Forge's ModFile: reads the annotations of the mod's classes (all but the host's) under a folder with ASM.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {
	private final ModFileScanData scanData = new ModFileScanData();

	public ModFile(Path root) throws IOException {
		List<Path> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(file -> file.toString().endsWith(".class") && !root.relativize(file).startsWith("net")).forEach(classes::add);
		}
		for (Path file : classes) {
			ClassNode node = new ClassNode();
			// Method annotations are not read here, though Forge's scan records them too; only
			// class and field annotations are.
			new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
			add(node, node.visibleAnnotations, null);
			for (FieldNode field : node.fields)
				add(node, field.visibleAnnotations, field.name);
		}
	}

	private void add(ClassNode owner, List<AnnotationNode> annotations, String member) {
		if (annotations == null)
			return;
		for (AnnotationNode annotation : annotations) {
			Map<String, Object> values = new HashMap<>();
			// Values stay as ASM gives them, such as a two-string array for an enum, where Forge
			// turns enums into its own holder.
			for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2)
				values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
			scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.desc), Type.getObjectType(owner.name), member, values));
		}
	}

	public ModFileScanData getScanResult() {
		return scanData;
	}
}
